/*
 * Stand-in for the app's backend server: one request as the app sends it, a form POST
 * (application/x-www-form-urlencoded, some screens with one field "params" holding a JSON object)
 * or a multipart/form-data upload. Query-string fields are read too.
 */
package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class Request {

    /** A file part of a multipart request. */
    static final class Part {
        final String filename;
        final byte[] bytes;

        Part(String filename, byte[] bytes) {
            this.filename = filename;
            this.bytes = bytes;
        }
    }

    /** Thrown by a handler when a field is missing or unreadable; answered with code 98. */
    static final class BadRequestException extends RuntimeException {
        BadRequestException(String msg) {
            super(msg);
        }
    }

    private final Map<String, String> fields = new LinkedHashMap<>();
    private final Map<String, Part> files = new LinkedHashMap<>();

    static Request read(String query, String contentType, InputStream in) throws IOException {
        Request request = new Request();
        if (query != null) {
            request.readForm(query);
        }
        byte[] body = readAll(in);
        String type = contentType == null ? "" : contentType.toLowerCase(Locale.ROOT);
        if (type.startsWith("multipart/form-data")) {
            request.readMultipart(body, boundary(contentType));
        } else if (body.length > 0) {
            request.readForm(new String(body, StandardCharsets.UTF_8));
        }
        return request;
    }

    /** The field's value, or null when the request has no such field. */
    String field(String name) {
        return fields.get(name);
    }

    /** The field's value trimmed; a missing field reads "". */
    String text(String name) {
        String value = fields.get(name);
        return value == null ? "" : value.trim();
    }

    /** The field's value, refusing the request when it is missing or blank. */
    String required(String name, String msgWhenMissing) {
        String value = text(name);
        if (value.isEmpty() || "null".equals(value)) {
            throw new BadRequestException(msgWhenMissing);
        }
        return value;
    }

    /** The field as a whole number; the default when absent or empty; a bad number is refused. */
    int number(String name, int defaultValue) {
        String value = text(name);
        if (value.isEmpty()) {
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            throw new BadRequestException(name + "格式错误");
        }
    }

    /** The request's page (pageSize, default 10; pageNumber from 1) of the list. */
    <T> List<T> page(List<T> list) {
        int size = number("pageSize", 10);
        int number = number("pageNumber", 1);
        if (size < 1 || number < 1) {
            throw new BadRequestException("分页参数错误");
        }
        long from = (long) (number - 1) * size;
        if (from >= list.size()) {
            return new ArrayList<>();
        }
        return list.subList((int) from, (int) Math.min(list.size(), from + size));
    }

    /** The JSON object in the field "params". */
    JsonObject params() {
        String value = text("params");
        if (value.isEmpty()) {
            throw new BadRequestException("缺少参数params");
        }
        try {
            JsonElement element = new JsonParser().parse(value);
            if (!element.isJsonObject()) {
                throw new BadRequestException("参数params格式错误");
            }
            return element.getAsJsonObject();
        } catch (JsonParseException e) {
            throw new BadRequestException("参数params格式错误");
        }
    }

    Part file(String name) {
        return files.get(name);
    }

    private void readForm(String form) throws UnsupportedEncodingException {
        for (String pair : form.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(name, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
        }
    }

    private static String boundary(String contentType) {
        for (String piece : contentType.split(";")) {
            String p = piece.trim();
            if (p.toLowerCase(Locale.ROOT).startsWith("boundary=")) {
                String b = p.substring("boundary=".length());
                if (b.length() >= 2 && b.startsWith("\"") && b.endsWith("\"")) {
                    b = b.substring(1, b.length() - 1);
                }
                return b;
            }
        }
        throw new BadRequestException("multipart请求缺少boundary");
    }

    private void readMultipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] nextDelimiter = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] headerEnd = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delimiter, 0);
        while (pos >= 0) {
            int after = pos + delimiter.length;
            // "--" after the delimiter closes the body.
            if (after + 1 < body.length && body[after] == '-' && body[after + 1] == '-') {
                break;
            }
            int partStart = after + 2; // skip CRLF
            int headersEnd = indexOf(body, headerEnd, partStart);
            if (headersEnd < 0) {
                break;
            }
            int end = indexOf(body, nextDelimiter, headersEnd + headerEnd.length);
            if (end < 0) {
                break;
            }
            String headers = new String(body, partStart, headersEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = new byte[end - (headersEnd + headerEnd.length)];
            System.arraycopy(body, headersEnd + headerEnd.length, content, 0, content.length);
            readPart(headers, content);
            pos = end + 2; // the delimiter after the CRLF
        }
    }

    private void readPart(String headers, byte[] content) {
        String name = null;
        String filename = null;
        for (String line : headers.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon < 0) {
                continue;
            }
            String header = line.substring(0, colon).trim().toLowerCase(Locale.ROOT);
            String value = line.substring(colon + 1).trim();
            if (header.equals("content-disposition")) {
                name = dispositionValue(value, "name");
                filename = dispositionValue(value, "filename");
            }
        }
        if (name == null) {
            return;
        }
        if (filename != null) {
            files.put(name, new Part(filename, content));
        } else {
            fields.put(name, new String(content, StandardCharsets.UTF_8));
        }
    }

    private static String dispositionValue(String disposition, String key) {
        for (String piece : disposition.split(";")) {
            String p = piece.trim();
            if (p.startsWith(key + "=")) {
                String v = p.substring(key.length() + 1);
                if (v.length() >= 2 && v.startsWith("\"") && v.endsWith("\"")) {
                    v = v.substring(1, v.length() - 1);
                }
                return v;
            }
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
