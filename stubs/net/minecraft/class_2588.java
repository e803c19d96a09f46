// Stand-in for Minecraft's TranslatableText (intermediary class_2588): reads its key from the
// mod's assets/zoob/lang/en_us.json, or shows the key itself when it is absent.
package net.minecraft;

import com.google.gson.Gson;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class class_2588 extends class_2554 {
    private static Map<String, String> language;
    private final String key;

    public class_2588(String key) {
        this.key = key;
    }

    public String method_11022() {
        return key;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected String ownText() {
        if (language == null) {
            language = new HashMap<>();
            InputStream in = class_2588.class.getResourceAsStream("/assets/zoob/lang/en_us.json");
            if (in != null) {
                language = new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
            }
        }
        return language.getOrDefault(key, key);
    }
}
