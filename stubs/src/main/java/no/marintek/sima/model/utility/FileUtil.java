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
import java.nio.file.StandardCopyOption;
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

	public static void createDirectoryRecursively(File dir) {
		if (!dir.isDirectory() && !dir.mkdirs()) {
			throw new IllegalStateException("Could not create " + dir);
		}
	}

	/** Copies the file, replacing the destination. */
	public static void copyFile(File from, File to) throws IOException {
		Files.copy(from.toPath(), to.toPath(), StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
	}

	/** The file relative to the root folder, e.g. "../fmus/a.fmu"; the file itself when that is not possible. */
	public static File convertToRelativePath(File root, File file) {
		try {
			return root.getAbsoluteFile().toPath().normalize().relativize(file.getAbsoluteFile().toPath().normalize()).toFile();
		} catch (IllegalArgumentException e) {
			return file;
		}
	}
}
