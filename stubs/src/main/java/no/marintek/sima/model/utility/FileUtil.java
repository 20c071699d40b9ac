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
import java.nio.file.Path;
import java.util.function.Consumer;

import no.marintek.sima.SFile;
import no.marintek.sima.Task;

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

	/** Makes the folder and its missing parents. */
	public static void createDirectoryRecursively(File dir) {
		if (!dir.mkdirs() && !dir.isDirectory()) {
			throw new IllegalStateException("Could not create " + dir);
		}
	}

	/**
	 * The file's path for an input file in the folder: relative to the folder where that is shorter, else
	 * absolute; null for no file. A path longer than maxLength is an error when strict.
	 */
	public static String convertToShortestPath(Task task, File folder, SFile file, int maxLength, boolean strict) {
		if (file == null) {
			return null;
		}
		Path absolute = file.toFile(task).toPath().toAbsolutePath().normalize();
		String relative = folder.toPath().toAbsolutePath().normalize().relativize(absolute).toString();
		String path = relative.length() <= absolute.toString().length() ? relative : absolute.toString();
		if (strict && path.length() > maxLength) {
			throw new IllegalArgumentException("The path " + path + " is longer than " + maxLength + " characters");
		}
		return path;
	}
}
