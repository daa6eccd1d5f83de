/*
 * Stand-in for the app's backend server: reading and copying the fields of the JSON records the
 * server keeps (resume entries, employers, companies, jobs, events).
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

final class Json {
    /** Fields that hold numbers or the name of an uploaded file: never set, they stay absent (null to the app). */
    private static final Set<String> NOT_TEXT = new HashSet<>(Arrays.asList("wordstartyear", "wordstartmonth",
            "biryear", "birmonth", "sex", "workstatus", "workstartprice", "workendprice", "workstartyear",
            "workstartmonth", "workendyear", "workendmonth", "starttyear", "startmonth", "startyear", "endyear",
            "endmonth", "minprice", "maxprice", "imgurl", "bgimg", "logo"));

    private Json() {
    }

    /** The field as trimmed text; "" when the object or field is absent or null. */
    static String text(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        return value == null || value.isJsonNull() ? "" : value.getAsString().trim();
    }

    /** The field as an int, 0 when the object or field is absent or not a number. */
    static int intField(JsonObject object, String name) {
        JsonElement value = object == null ? null : object.get(name);
        if (value == null || !value.isJsonPrimitive()) {
            return 0;
        }
        try {
            return value.getAsInt();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** Copies each of the named fields the source holds (a JSON null removes the field), then blanks the texts. */
    static void copyFields(JsonObject from, JsonObject to, String[] names) {
        for (String name : names) {
            if (!from.has(name)) {
                continue;
            }
            JsonElement value = from.get(name);
            if (value.isJsonNull()) {
                to.remove(name);
            } else {
                to.add(name, value.deepCopy());
            }
        }
        blankTexts(to, names);
    }

    /** Gives each named text field that the record does not hold "": a text never set reads "", not null. */
    static void blankTexts(JsonObject record, String[] names) {
        for (String name : names) {
            if (!NOT_TEXT.contains(name) && !record.has(name)) {
                record.addProperty(name, "");
            }
        }
    }

    /** The objects as a JSON array of copies. */
    static JsonArray array(List<JsonObject> list) {
        JsonArray array = new JsonArray();
        for (JsonObject entry : list) {
            array.add(entry.deepCopy());
        }
        return array;
    }
}
