// The example: plays the game's part, one command a line from standard input (see README.md).
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_1297;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_339;
import net.minecraft.class_3966;

public class Main {
    /**
     * Unlike the game's Main, which parses launch options and opens the game window, this ignores
     * its arguments and drives the client from commands on standard input.
     */
    public static void main(String[] args) throws IOException {
        class_310 client = class_310.method_1551();
        List<class_1297> entities = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] word = line.trim().split("\\s+");
            try {
                switch (word[0]) {
                    case "spawn" -> {
                        entities.add(new class_1297(number(word, 1), number(word, 2), number(word, 3)));
                        System.out.println(entities.size());
                    }
                    case "look" -> client.field_1765 = word[1].equals("-") ? null : new class_3966(entity(entities, word));
                    case "move" -> {
                        class_1297 entity = entity(entities, word);
                        entity.x = number(word, 2);
                        entity.y = number(word, 3);
                        entity.z = number(word, 4);
                    }
                    case "remove" -> entity(entities, word).removed = true;
                    case "tick" -> {
                        for (int i = word.length > 1 ? (int) number(word, 1) : 1; i > 0; i--) client.tick();
                    }
                    case "hud" -> {
                        for (class_332.Drawn text : client.render().drawn) {
                            System.out.printf("%s at %d, %d #%06X%n", text.text(), text.x(), text.y(), text.color() & 0xFFFFFF);
                        }
                    }
                    // The game hands a key press to the bindings on its next tick.
                    case "key" -> {
                        class_304.onKeyPressed((int) number(word, 1));
                        client.tick();
                    }
                    case "click" -> {
                        if (client.field_1755 != null) client.field_1755.click(number(word, 1), number(word, 2));
                    }
                    case "screen" -> {
                        if (client.field_1755 == null) {
                            System.out.println("none");
                            continue;
                        }
                        System.out.println(client.field_1755.title.getString());
                        for (class_339 widget : client.field_1755.widgets) System.out.println("  " + widget.getMessage().getString());
                    }
                    case "leave" -> client.field_1724 = null;
                    case "join" -> client.field_1724 = new class_1297(0, 0, 0);
                    case "" -> { }
                    default -> System.out.println("unknown command: " + word[0]);
                }
            } catch (NumberFormatException | IndexOutOfBoundsException e) {
                System.out.println("bad or missing number: " + line);
            }
        }
    }

    /** The entity that word 1 numbers, counting from 1. */
    private static class_1297 entity(List<class_1297> entities, String[] word) {
        return entities.get((int) number(word, 1) - 1);
    }

    private static double number(String[] word, int index) {
        return Double.parseDouble(word[index]);
    }
}
