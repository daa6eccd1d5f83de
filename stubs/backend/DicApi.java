/*
 * Stand-in for the app's backend server: the dic/* paths, file upload (kept in memory and served
 * back under /files/<filename>) and the reference data read from dict.json.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;

final class DicApi {
    private final Store store;

    private DicApi(Store store) {
        this.store = store;
    }

    static void register(Map<String, Handler> handlers, Store store) {
        DicApi api = new DicApi(store);
        handlers.put("dic/updateFile", api::updateFile);
        handlers.put("dic/getworktype", api::getworktype);
        handlers.put("dic/getdictype", api::getdictype);
        handlers.put("dic/getSkillByWorktype", api::getSkillByWorktype);
    }

    /**
     * multipart, field file (and zpuserid with a company video): keeps the bytes under a new name,
     * the name as comvideo of that employer's company (made when it has none yet); data {filename}.
     */
    private JsonObject updateFile(Request request) {
        Request.Part part = request.file("file");
        if (part == null) {
            return Answers.badRequest("请选择上传文件");
        }
        String filename = UUID.randomUUID().toString().replace("-", "") + extension(part.filename);
        store.files.put(filename, part.bytes);
        String zpuserid = request.text("zpuserid");
        if (!zpuserid.isEmpty() && ZpUserinfoApi.employer(store, zpuserid) != null) {
            ZpUserinfoApi.company(store, zpuserid).addProperty("comvideo", filename);
        }
        JsonObject data = new JsonObject();
        data.addProperty("filename", filename);
        return Answers.ok("上传成功", data);
    }

    /** The job-type tree: data[] {name, children[] {name, children[] {name}}}. */
    private JsonObject getworktype(Request request) {
        return Answers.ok("查询成功", store.dictionary.worktype.deepCopy());
    }

    /** {dictype optional}: dictionary entries data[] {id, typename, enid, dictype}, of one type when given. */
    private JsonObject getdictype(Request request) {
        String dictype = request.text("dictype");
        JsonArray data = new JsonArray();
        for (JsonElement entry : store.dictionary.dictype) {
            if (dictype.isEmpty() || dictype.equals(entry.getAsJsonObject().get("dictype").getAsString())) {
                data.add(entry.deepCopy());
            }
        }
        return Answers.ok("查询成功", data);
    }

    /** {name}: the skills of a third-level job type, data[] {skilltitle}. */
    private JsonObject getSkillByWorktype(Request request) {
        String name = request.required("name", "请选择职位类型");
        JsonArray data = new JsonArray();
        JsonArray skills = store.dictionary.skills.getAsJsonArray(name);
        if (skills != null) {
            for (JsonElement skill : skills) {
                JsonObject entry = new JsonObject();
                entry.addProperty("skilltitle", skill.getAsString());
                data.add(entry);
            }
        }
        return Answers.ok("查询成功", data);
    }

    /** ".png" and the like from the uploaded name; "" when it has none that is safe to keep. */
    private static String extension(String filename) {
        int dot = filename == null ? -1 : filename.lastIndexOf('.');
        if (dot < 0) {
            return "";
        }
        String extension = filename.substring(dot);
        return extension.matches("\\.[A-Za-z0-9]{1,8}") ? extension : "";
    }
}
