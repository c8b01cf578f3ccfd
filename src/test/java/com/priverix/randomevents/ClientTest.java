/*
 * Drives the client side of the mod through one started host, and checks drawing by comparing the
 * lines the host prints. renderHud calls class_329.method_1753 and returns only what that frame
 * printed. The ordered tests build on each other's state. The first has no field_1724 player. The
 * second joins Alex so that a 1200-tick countdown arrives. The third ticks until 11 seconds
 * remain. The two unordered tests work out their expected seconds from whatever getTicksRemaining
 * holds when they run.
 */
package com.priverix.randomevents;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.priverix.randomevents.client.ClientNetworkHandler;
import com.priverix.randomevents.client.EventCountdownHud;
import com.priverix.randomevents.client.mixin.InGameHudMixin;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.List;

import net.minecraft.class_310;
import net.minecraft.class_3222;
import net.minecraft.class_329;
import net.minecraft.class_332;
import net.minecraft.class_437;
import net.minecraft.class_9779;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import standin.Host;

/** The countdown receiver, the HUD countdown, the HUD mixin and EventCountdownHud. */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClientTest {

    /**
     * One shared client from class_310.method_1551. Tests write its field_1724 and field_1755
     * directly, and those writes last into later tests.
     */
    private static final class_310 CLIENT = class_310.method_1551();

    @BeforeAll
    static void start() throws IOException {
        // Deletes the config and starts the host once for the whole class, so every test shares
        // its world, players and countdown.
        Output.startHost();
    }

    private static String renderHud() {
        // Output.take also clears the buffer, so each render returns only its own lines.
        new class_329().method_1753(new class_332(), new class_9779());
        return Output.take();
    }

    @Test
    @Order(1)
    void hudShowsNothingOutsideAWorldOrBeforeACountdownArrives() {
        // With no player in field_1724 the HUD draws nothing.
        assertEquals("", renderHud());
        CLIENT.field_1724 = new class_3222("Alex", Host.SERVER.world, 0, 64, 0);
        // A player alone is not enough: no countdown has been received yet, so nothing is drawn.
        assertEquals("", renderHud());
    }

    @Test
    @Order(2)
    void countdownPacketReachesTheClient() {
        Host.join("Alex");
        // 1200 is the default 60-second interval times 20 ticks.
        assertEquals(1200, ClientNetworkHandler.getTicksRemaining());
        assertEquals(1200, CountdownState.get());
    }

    @Test
    @Order(3)
    void hudShowsTheCountdownTopRightInRedFromTenSeconds() {
        // 1200 - 980 leaves 220 ticks, shown as 220 / 20 = 11 seconds.
        Output.ticks(980);
        String label = "⚡ Next Event: 11s";
        // The label is 17 characters at 6 pixels each, so it is 102 wide, and it is right-aligned
        // with a 6-pixel margin: x = 427 - 102 - 6 = 319, with the box spanning 317 to 423.
        int x = 427 - 6 * label.length() - 6;
        assertEquals(String.format("[hud] fill (%d, 4)-(%d, 16) #88000000%n[hud] text \"%s\" at (%d, 6) #FFFFAA00%n",
            x - 2, x + 6 * label.length() + 2, label, x), renderHud());
        // Twenty more ticks leave 200, which is exactly 10 seconds; the label keeps its length, so
        // x is unchanged and only the colour turns to #FFFF5555.
        Output.ticks(20);
        assertTrue(renderHud().contains("\"⚡ Next Event: 10s\" at (" + x + ", 6) #FFFF5555"));
    }

    @Test
    void hudMixinIsRegisteredOnTheHudRenderAndDrawsWhenNoScreenIsOpen() throws Exception {
        JsonObject mixins;
        try (InputStream in = getClass().getResourceAsStream("/randomevents.mixins.json")) {
            mixins = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        }
        // The first "client" entry joined to "package" must be the mixin class's full name.
        String name = mixins.get("package").getAsString() + "." + mixins.getAsJsonArray("client").get(0).getAsString();
        assertEquals(InGameHudMixin.class.getName(), name);

        ClassNode mixin = new ClassNode();
        new ClassReader(name).accept(mixin, 0);
        // @Mixin is not kept for reflection at run time, so ASM reads it from invisibleAnnotations
        // in the class bytes; its value must be exactly class_329.
        AnnotationNode mixinAnnotation = mixin.invisibleAnnotations.stream()
            .filter(a -> a.desc.equals(Type.getDescriptor(Mixin.class))).findFirst().orElseThrow();
        assertEquals(List.of("value", List.of(Type.getType(class_329.class))), mixinAnnotation.values);
        Method onRenderHud = InGameHudMixin.class.getDeclaredMethod("onRenderHud", class_332.class, class_9779.class, CallbackInfo.class);
        // The @Inject target must name a class_329 method that takes the same two parameter types;
        // otherwise getMethod throws NoSuchMethodException.
        class_329.class.getMethod(onRenderHud.getAnnotation(Inject.class).method()[0], class_332.class, class_9779.class);

        onRenderHud.setAccessible(true);
        // The count is clamped at 0 so a negative count shows 0s, and integer division rounds the
        // seconds down.
        int seconds = Math.max(ClientNetworkHandler.getTicksRemaining(), 0) / 20;
        onRenderHud.invoke(new InGameHudMixin(), new class_332(), new class_9779(), new CallbackInfo("onRenderHud", false));
        assertTrue(Output.take().contains("\"Next Event: " + seconds + "s\" at (5, 5)"));
        CLIENT.field_1755 = new class_437();
        onRenderHud.invoke(new InGameHudMixin(), new class_332(), new class_9779(), new CallbackInfo("onRenderHud", false));
        // Reset before the assert runs, so a failure still leaves no class_437 in place for later
        // renders.
        CLIENT.field_1755 = null;
        assertEquals("", Output.take());
    }

    @Test
    void eventCountdownHudDrawsTheLabelAtFiveFive() {
        int seconds = Math.max(ClientNetworkHandler.getTicksRemaining(), 0) / 20;
        EventCountdownHud.render(new class_332(), new class_9779());
        // contains is used because the same frame may print other lines.
        assertTrue(Output.take().contains("\"Next Event: " + seconds + "s\" at (5, 5) #00FFFFFF"));
    }
}
