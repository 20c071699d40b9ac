/*
 * Stand-in for the host platform's file utility (no.marintek.sima.model.utility.FileUtil); the host's
 * code is not here. Only the members the parts call, doing the real file work.
 */
package no.marintek.sima.model.utility;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import no.marintek.sima.Resource;
import no.marintek.sima.SFile;
import no.marintek.sima.SIMAFactory;
import no.marintek.sima.Task;

public class FileUtil {

	public static String getFileContents(File file) {
		try {
			return Files.readString(file.toPath(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			throw new UncheckedIOException("Could not read " + file, e);
		}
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

	public static void copyFile(File src, File dest) {
		try {
			dest.getAbsoluteFile().getParentFile().mkdirs();
			Files.copy(src.toPath(), dest.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new UncheckedIOException("Could not copy " + src + " to " + dest, e);
		}
	}

	/** The files and folders directly in a directory, sorted by name; empty if it is no directory. */
	public static List<File> filesAndFoldersInDirectory(File dir) {
		File[] files = dir.listFiles();
		if (files == null) {
			return Collections.emptyList();
		}
		Arrays.sort(files, Comparator.comparing(File::getName));
		return Arrays.asList(files);
	}

	/** Deletes a file or a directory with everything in it; a missing file is no error. */
	public static void deleteDirectory(File dir) {
		filesAndFoldersInDirectory(dir).forEach(FileUtil::deleteDirectory);
		dir.delete();
	}

	/** Deletes everything in a directory, keeping the directory; false when something is left. */
	public static boolean deleteDirectoryContents(File dir) {
		filesAndFoldersInDirectory(dir).forEach(FileUtil::deleteDirectory);
		return filesAndFoldersInDirectory(dir).isEmpty();
	}

	/** Creates the directory and its missing parents; nothing for null. */
	public static void createDirectoryRecursively(File dir) {
		if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
			throw new UncheckedIOException(new IOException("Could not create " + dir));
		}
	}

	/** The file relative to the root folder, e.g. "../fmus/a.fmu"; the file itself when that is not possible. */
	public static File convertToRelativePath(File root, File file) {
		try {
			return root.getAbsoluteFile().toPath().normalize().relativize(file.getAbsoluteFile().toPath().normalize()).toFile();
		} catch (IllegalArgumentException e) {
			return file;
		}
	}

	/** A workspace resource of the file. */
	public static Resource createResource(File file) {
		Resource resource = SIMAFactory.eINSTANCE.createResource();
		resource.setName(file.getName());
		resource.setPath(new SFile(file.getAbsolutePath()));
		return resource;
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
