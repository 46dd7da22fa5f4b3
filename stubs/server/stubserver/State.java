// Part of the backend stand-in (see StubServer): its state, in memory. Tables of JSON records seeded from one data
// file (one record a line, {"t":"<table>", ...}; "{base}" in it stands for this server's address; "file" records
// are plain placeholder images or texts served under /files/), the login tokens, the SMS codes and the uploads.
package stubserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

public class State {

    /** A stored file. */
    public record Upload(String name, String type, byte[] bytes) {
    }

    /** This server's address, e.g. "http://127.0.0.1:8080/". */
    public final String base;
    public final Map<String, List<JsonObject>> tables = new HashMap<>();
    /** token -> user id */
    public final Map<String, Integer> tokens = new HashMap<>();
    /** phone -> the SMS code last sent to it */
    public final Map<String, String> smsCodes = new HashMap<>();
    final Map<String, Upload> files = new HashMap<>();
    private final Path seed;
    private final Random random = new Random();

    State(String base, Path seed) {
        this.base = base;
        this.seed = seed;
    }

    /** Drops all state and loads the seed again. */
    public synchronized void reset() throws IOException {
        tables.clear();
        tokens.clear();
        smsCodes.clear();
        files.clear();
        for (String line : Files.readAllLines(seed)) {
            if (line.isBlank()) {
                continue;
            }
            JsonObject record = StubServer.GSON.fromJson(line.replace("{base}", base), JsonObject.class);
            String table = record.remove("t").getAsString();
            if (table.equals("file")) {
                files.put(text(record, "name"), placeholder(record));
            } else {
                rows(table).add(record);
            }
        }
    }

    /** A table's own list (tests add to it and watch its size); under the lock that the server holds. */
    public synchronized List<JsonObject> rows(String table) {
        return tables.computeIfAbsent(table, t -> new ArrayList<>());
    }

    /**
     * The records of a table whose field has the value (compared as text): a copy taken under the lock that the
     * server holds, so that a test may read it while the server writes the table.
     */
    public synchronized Stream<JsonObject> where(String table, String field, Object value) {
        return rows(table).stream().filter(r -> Objects.equals(text(r, field), String.valueOf(value)))
                .collect(Collectors.toList()).stream();
    }

    public synchronized JsonObject find(String table, String field, Object value) {
        return where(table, field, value).findFirst().orElse(null);
    }

    /** Adds a record, giving it the next id when it has none. */
    public JsonObject insert(String table, JsonObject record) {
        if (!record.has("id")) {
            record.addProperty("id", rows(table).stream().filter(r -> r.has("id")).mapToInt(r -> r.get("id").getAsInt()).max().orElse(0) + 1);
        }
        rows(table).add(record);
        return record;
    }

    /** A field's value as text, or null when it is absent or not a plain value. */
    public static String text(JsonObject record, String field) {
        return record.has(field) && record.get(field).isJsonPrimitive() ? record.get(field).getAsString() : null;
    }

    /** A number field, 0 when it is absent; a true/false one (DIYShareActivity sends is_spot so) as 1/0. */
    public static int num(JsonObject record, String field) {
        if (!record.has(field) || record.get(field).isJsonNull()) {
            return 0;
        }
        JsonElement value = record.get(field);
        return value.isJsonPrimitive() && value.getAsJsonPrimitive().isBoolean() ? (value.getAsBoolean() ? 1 : 0)
                : value.getAsInt();
    }

    public synchronized String sendSmsCode(String tel) {
        String code = String.valueOf(100000 + random.nextInt(900000));
        smsCodes.put(tel, code);
        System.out.println("[stubserver] SMS code for " + tel + ": " + code);
        return code;
    }

    /** True when the code is the one last sent to the phone; a code serves once. */
    public synchronized boolean useSmsCode(String tel, String code) {
        return code != null && code.equals(smsCodes.get(tel)) && smsCodes.remove(tel) != null;
    }

    /** Issues a new login token for the user. */
    public synchronized String logIn(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.get("id").getAsInt());
        return token;
    }

    public synchronized JsonObject user(String token) {
        Integer id = tokens.get(token);
        return id == null ? null : find("user", "id", id);
    }

    /** A user is new until an order of theirs exists. */
    public boolean isNew(JsonObject user) {
        return where("order", "user_id", text(user, "id")).findAny().isEmpty();
    }

    /** Stores an uploaded file and returns its URL on this server. */
    public synchronized String storeFile(Upload upload) {
        String key = (files.size() + 1) + "-" + upload.name().replaceAll("[^\\w.-]", "_");
        files.put(key, upload);
        return base + "files/" + key;
    }

    /** A seeded file: a solid image of "color" (w x h), or the bytes of "text". */
    private static Upload placeholder(JsonObject record) {
        if (!record.has("color")) {
            return new Upload(text(record, "name"), "application/octet-stream",
                    text(record, "text").getBytes(StandardCharsets.UTF_8));
        }
        int w = record.get("w").getAsInt();
        int h = record.get("h").getAsInt();
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int[] pixels = new int[w * h];
        Arrays.fill(pixels, Integer.decode(text(record, "color")));
        image.setRGB(0, 0, w, h, pixels, 0, w);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return new Upload(text(record, "name"), "image/png", png.toByteArray());
    }
}
