/*
 * Stand-in for the host platform's file provider: a model object that stands for a file.
 */
package no.marintek.sima;

public interface FileProvider {

	SFile toSFile();
}
