/*
 * Copies a template file to a destination. When params are given, each "{{key}}" placeholder is
 * replaced with its value first; with an empty map, the file is copied unchanged.
 */
package no.dranorix.ocean.dmt.io;

import java.io.File;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;

import no.marintek.sima.model.utility.FileUtil;

@SuppressWarnings("javadoc")
public class TemplateWriter {

	public void write(File srcFile, File destFile, Map<String, String> params) {
		if(!params.isEmpty()) {
			String sFile= substituteTemplateVariables(params, srcFile);
			// println appends a line separator after the substituted text.
			FileUtil.writeTo(destFile, pw->pw.println(sFile));
		} else {
			copy(srcFile, destFile);
		}
	}

	private void copy(File srcFile, File destFile) {
		FileUtil.copyFile(srcFile, destFile);
	}

	private String substituteTemplateVariables(Map<String, String> params, File srcFile) {
		String sFile= FileUtil.getFileContents(srcFile);
		Set<Map.Entry<String,String>> entries= params.entrySet();
		for(Map.Entry<String,String> entry : entries) {
			String name= entry.getKey();
			String value= entry.getValue();
			if(value==null)
				value= "";
			// The key is placed inside a regex, so any regex characters in it are interpreted.
			// quoteReplacement keeps "$" and "\" in values literal. For example, {"name":"Pipe"}
			// turns "class {{name}}" into "class Pipe".
			sFile= sFile.replaceAll("\\{\\{"+name+"\\}\\}", Matcher.quoteReplacement(value));
		}
		return sFile;
	}

}
