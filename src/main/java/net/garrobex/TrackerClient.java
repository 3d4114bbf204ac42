/*
 * Client entry point that wires the tracker together. It registers CrosshairTrackDamn's tick
 * handler and the AccuracyHud overlay with Fabric, and binds a key that opens
 * AccuracySettingsScreen. Both tick handlers are registered for the end of each client tick.
 */
package net.garrobex;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class TrackerClient implements ClientModInitializer {
    /**
     * Stored in a static field so the tick lambda below can poll the binding registered in
     * onInitializeClient.
     */
    private static class_304 openGuiKeybind;
    @Override
    public void onInitializeClient() {
        // Регистрируем обработчик тика клиента
        ClientTickEvents.END_CLIENT_TICK.register(CrosshairTrackDamn::onClientTick);

        // Регистрируем HUD-рендер для отображения текущей и последней точности
        HudRenderCallback.EVENT.register(new AccuracyHud());

     // Регистрация кнопки
        openGuiKeybind = KeyBindingHelper.registerKeyBinding(new class_304(
            "key.tracker.open_gui",
            class_3675.class_307.field_1668,
            74, // J
            "category.tracker"
        ));

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // Loops while method_1436 returns true, opening a new settings screen on each pass
            // with field_1755 as the parent argument.
            while (openGuiKeybind.method_1436()) {
                client.method_1507(new AccuracySettingsScreen(client.field_1755));
            }
        });
    }
}
