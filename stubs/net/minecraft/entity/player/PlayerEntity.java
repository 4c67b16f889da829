// Stand-in for Minecraft 1.15's PlayerEntity: one stack in hand, the chat lines sent to it, and
// its position.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.text.Text;

public class PlayerEntity {
    private final ItemStack mainHand;
    private double x, y, z;
    public final List<String> messages = new ArrayList<>();

    public PlayerEntity(ItemStack mainHand, double x, double y, double z) {
        this.mainHand = mainHand;
        teleport(x, y, z);
    }

    public ItemStack getMainHandStack() {
        return mainHand;
    }

    public void sendMessage(Text text) {
        messages.add(text.asFormattedString());
    }

    public void teleport(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public String getPosition() {
        return "(" + x + ", " + y + ", " + z + ")";
    }
}
