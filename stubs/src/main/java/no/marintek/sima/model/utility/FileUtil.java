/*
 * Stand-in for the host platform's file utility (no.marintek.sima.model.utility.FileUtil); the host's
 * code is not here. Only the members the parts call, doing the real file work.
 */
package no.marintek.sima.model.utility;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.Consumer;

public class FileUtil {

	public static String getFileContents(File file) throws IOException {
		return Files.readString(file.toPath(), StandardCharsets.UTF_8);
	}

	public static void writeTo(File file, Consumer<PrintWriter> writer) {
		File parent = file.getAbsoluteFile().getParentFile();
		if (parent != null) {
			parent.mkdirs();
		}
		try (PrintWriter pw = new PrintWriter(file, StandardCharsets.UTF_8)) {
			writer.accept(pw);
		} catch (IOException e) {
			throw new IllegalStateException("Could not write " + file, e);
		}
	}
}
