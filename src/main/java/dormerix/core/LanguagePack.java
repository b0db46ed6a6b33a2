/*
 * Maps each line's first field to all of its fields, so language id sits at index id + 1 and is
 * returned font-encoded; a repeated key keeps its last line.
 */
package dormerix.core;

import java.util.HashMap;

/** Texts by key, from lines "KEY|language 0|language 1...". */
public class LanguagePack {
	final HashMap<String, String[]> texts = new HashMap<>();

	public LanguagePack(String file) {
		for (String line : ApplicationData.readLines(file))
			texts.put(line.split("\\|")[0], line.split("\\|"));
	}

	public String getTranslatedString(int id, String key) {
		return ApplicationData.defaultFont.encodeDynamicString(texts.get(key)[id + 1]);
	}
}
