// Stand-in for the game client (MinecraftClient). Created once per JVM, it starts the client entrypoints
// that the fabric.mod.json files on the classpath name, as Fabric Loader does.
package net.minecraft;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_310 {
    private static class_310 instance;
    /**
     * The game's client has no player until a world is joined.
     */
    public class_1297 field_1724 = new class_1297(0, 0, 0);
    public class_638 field_1687 = new class_638();
    public class_239 field_1765;
    public class_437 field_1755;
    public final class_327 field_1772 = new class_327();
    private final class_1041 window = new class_1041();

    public static synchronized class_310 method_1551() {
        if (instance == null) {
            instance = new class_310();
            startClientEntrypoints();
        }
        return instance;
    }

    private static void startClientEntrypoints() {
        try {
            for (URL file : Collections.list(class_310.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
                    if (entrypoints == null || !entrypoints.has("client")) continue;
                    for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                        ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("A client entrypoint failed to start", e);
        }
    }

    public class_1041 method_22683() {
        return window;
    }

    public void method_1507(class_437 screen) {
        // The game's setScreen also notifies the screen being replaced; this one drops it.
        field_1755 = screen;
        if (screen == null) return;
        screen.field_22789 = window.method_4486();
        screen.field_22790 = window.method_4502();
        screen.method_25426();
    }

    public void tick() {
        // The game's tick runs the world and input first; only the end-of-tick listeners run here.
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }

    public class_332 render() {
        class_332 drawContext = new class_332();
        HudRenderCallback.EVENT.invoker().onHudRender(drawContext, 1.0f);
        return drawContext;
    }
}
