/*
 * Parses command-line style input into named commands, each holding an insertion-ordered map of
 * parameter names to values, and writes them back as plain text. The string form of create splits
 * the input into tokens, makes sure the first token starts with a dash, and hands the tokens to
 * the array form. The array form starts a new command at each token that begins with a dash. A
 * "startupCommand" token is handled separately, reading a call written as "id(k=v,...)" from the
 * token that follows it.
 */
package no.dranorix.ocean.sima.command.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import no.marintek.sima.model.utility.ListUtils;
import no.marintek.sima.utils.StringUtil;

/**
 * Specific command with parameters.
 *
 */
public class CommandArgument {

    /**
     * The id of the command
     */
    private final String name;

    /**
     * Parameters for the command
     */
    private final Map<String, String> arguments;

    /**
     * Creates a new command
     *
     * @param command   the id of the command
     * @param arguments the parameters for the command
     */
    public CommandArgument(String command, Map<String, String> arguments) {
        this.name = command;
        this.arguments = arguments;
    }

    /**
     * Parse an input plain text command into a list of real commands.
     *
     * @param sCommand the command
     * @return the commands
     */
    public static List<CommandArgument> create(String sCommand) {

        sCommand = sCommand.trim();
        StringBuilder sb = new StringBuilder();
        boolean withinQuotes = false;
        List<String> tokens = new ArrayList<>();
        for (int i = 0; i < sCommand.length(); i++) {
            char c = sCommand.charAt(i);
            // Quote characters switch quoted mode and are kept in the token, so whitespace inside
            // quotes does not split it. For example, run task="My Task" gives the tokens run and
            // task="My Task".
            if (Character.isWhitespace(c) && !withinQuotes) {
                // Consecutive whitespace gives empty tokens.
                tokens.add(sb.toString());
                sb = new StringBuilder();
            } else {
                if (c == '"') {
                    if (withinQuotes) {
                        withinQuotes = false;
                    } else {
                        withinQuotes = true;
                    }
                }
                sb.append(c);
            }
        }
        String last = sb.toString();
        // The input was trimmed, so an empty last token only happens for empty input, which then
        // yields no tokens and no commands.
        if (!last.isEmpty()) {
            tokens.add(last);
        }
        String[] args = tokens.toArray(new String[0]);

        // To be less strict - simply add a dash if the syntax is wrong
        if (args.length > 0 && !args[0].trim().startsWith("-")) {
            args[0] = "-" + args[0].trim();
        }
        return create(args);
    }

    /**
     * Parses arguments into a list of commands.
     *
     * @param args the arguments
     * @return the commands
     */
    public static List<CommandArgument> create(String[] args) {
        // Collect all possible command location
        List<Integer> commandIndices = new ArrayList<>();
        // Any tokens before the first dash token belong to no command and are dropped.
        for (int i = 0; i < args.length; i++) {
            String arg = args[i];
            if (arg.startsWith("-")) {
                commandIndices.add(i);
            }
        }
        List<CommandArgument> commands = new ArrayList<>();
        for (int i = 0; i < commandIndices.size(); i++) {
            int start = commandIndices.get(i);
            // A command's parameters run up to the next dash token, or to the end of the array for
            // the last command.
            int end = (i == commandIndices.size() - 1) ? args.length : commandIndices.get(i + 1);
            String id = trim(args[start]);
            // A bare "-" or "--" trims to an empty id and produces no command.
            if (StringUtil.isEmpty(id)) {
                continue;
            }

            commands.add(parseCommand(id, args, start, end));

        }
        return commands;
    }

    private static CommandArgument parseCommand(String id, String[] args, int start, int end) {
        if ("startupCommand".equals(id)) {
            // Only the single token after startupCommand is read, so the whole call must form one
            // token, for example by quoting any spaces.
            String startupCommand = args[start + 1];
            return parseStartupCommand(startupCommand);
        }

        Map<String, String> cArgs = new LinkedHashMap<>();
        for (int j = start + 1; j < end; j++) {
            addArgument(cArgs, args[j]);
        }
        CommandArgument commandArgument = new CommandArgument(id, cArgs);
        return commandArgument;

    }

    private static CommandArgument parseStartupCommand(String startupCommand) {
        String name = findCommandId(startupCommand);
        Map<String, String> params = findParameters(startupCommand);
        return new CommandArgument(name, params);
    }

    private static String findCommandId(String command) {
        int first = command.indexOf("(");
        return command.substring(0, first).trim();
    }

    private static Map<String, String> findParameters(String command) {
        try {
            int first = command.indexOf("(");
            int last = command.lastIndexOf(")");
            // The parameter text is taken from between the first "(" and the last ")". For
            // example, export(file=a.txt, x) gives file mapped to a.txt and x mapped to an empty
            // string. Any failure, such as missing parentheses, is rethrown as
            // IllegalArgumentException.
            String sParams = command.substring(first + 1, last).trim();
            Map<String, String> params = new LinkedHashMap<>();
            if (!sParams.isEmpty()) {
                String[] allParams = sParams.split(",");
                for (String sParam : allParams) {
                    addArgument(params, sParam);
                }
            }
            return params;
        } catch (Exception e) {
            throw new IllegalArgumentException("Unable to parse arguments " + command, e);
        }
    }

    private static void addArgument(Map<String, String> params, String sParam) {
        int idx = sParam.indexOf("=");
        // The check idx > 0 means a token with no "=", or one that starts with "=", is stored
        // whole as a key with an empty value. A repeated key overwrites the earlier value but
        // keeps its original position in the map.
        if (idx > 0) {
            String key = sParam.substring(0, idx).trim();
            String value = sParam.substring(idx + 1).trim();
            params.put(key, trimQuotes(value));
        } else {
            params.put(sParam, "");
        }
    }

    private static String trimQuotes(String text) {
        if (text.startsWith("\"")) {
            text = text.substring(1);
        }
        // Removes at most one leading quote and one trailing quote, each on its own. The end index
        // is taken after the leading quote is gone.
        int idx = text.length() - 1;
        if (text.endsWith("\"")) {
            return text.substring(0, idx);
        }
        return text;
    }

    private static String trim(String arg) {

        arg = arg.trim();
        if (arg.startsWith("--")) {
            return arg.substring(2);
        } else if (arg.startsWith("-")) {
            return arg.substring(1);
        }
        return arg;
    }

    /**
     * @return the id of the command
     */
    public String getName() {
        return name;
    }

    /**
     * @return the parameters for the command
     */
    public Map<String, String> getArguments() {
        return arguments;
    }

    /**
     * @return a plain text command
     */
    public String toCommandString() {
        // Values that contain whitespace are wrapped in quotes, and keys with empty values are
        // written as key=. The name has no leading dash.
        return this.name + " " + ListUtils.toString(arguments, (k, v) -> k + "=" + (v.matches(".*\\s.*") ? "\"" + v + "\"" : v), " ");
    }

    @Override
    public String toString() {
        return toCommandString();
    }

}
