/*
 * Stand-in for the app's backend server: its reference data (job-type tree, skills per job type,
 * dictionary entries for experience, education, industry, company size and financing), read from
 * dict.json: the class-path resource backend/dict.json when the build copies it, else the file
 * stubs/backend/dict.json under the working directory (the project folder).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

final class Dictionary {
    static final String FILE = "stubs/backend/dict.json";

    /** [{name, children[{name, children[{name}]}]}] */
    final JsonArray worktype;
    /** third-level job type name → [skill title] */
    final JsonObject skills;
    /** [{id, typename, enid, dictype}] */
    final JsonArray dictype;

    private Dictionary(JsonObject root) {
        worktype = root.getAsJsonArray("worktype");
        skills = root.getAsJsonObject("skills");
        dictype = root.getAsJsonArray("dictype");
    }

    static Dictionary load() {
        try (InputStream in = open(); Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            JsonElement root = new JsonParser().parse(reader);
            return new Dictionary(root.getAsJsonObject());
        } catch (IOException e) {
            throw new IllegalStateException("cannot read " + FILE, e);
        }
    }

    private static InputStream open() throws IOException {
        InputStream in = Dictionary.class.getResourceAsStream("dict.json");
        if (in != null) {
            return in;
        }
        return new FileInputStream(FILE);
    }
}
