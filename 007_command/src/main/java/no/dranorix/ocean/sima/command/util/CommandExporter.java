/*
 * Writes a Command to a file, choosing the format from the file name. Names ending in .json are
 * written by JsonModelExporter as a one-element list. Any other file gets one line per
 * CommandArgument from createCommands, each in its toCommandString form.
 */
package no.dranorix.ocean.sima.command.util;

import java.io.File;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.List;

import no.marintek.sima.model.utility.FileUtil;
import no.dranorix.ocean.sima.command.Command;
import no.dranorix.ocean.sima.json.io.JsonModelExporter;

public class CommandExporter {

    /**
     * Write the command.
     *
     * @param command the command
     * @param file    the output file. Typically a text file, or a JSON file
     */
    public void export(Command command, File file) {
        if (isJson(file)) {
            writeToJson(command, file);
        } else {
            writeToText(command, file);
        }
    }

    private void writeToJson(Command command, File file) {
        new JsonModelExporter().export(Arrays.asList(command), file, true);
    }

    private void writeToText(Command command, File file) {
        FileUtil.writeTo(file, pw -> write(pw, command));
    }

    private boolean isJson(File file) {
        // The extension check ignores case, so Out.JSON is also written as JSON.
        return file.getName().toLowerCase().endsWith(".json");
    }

    private void write(PrintWriter pw, Command cmd) {
        List<CommandArgument> allCommands = cmd.createCommands();
        for (CommandArgument command : allCommands) {
            pw.println(command.toCommandString());
        }

    }

}
