/*
 * Turns the view with the mouse while the freelook key is held, and puts it back when the key is
 * released. tick must run repeatedly. On the first held tick it saves yaw and pitch, then moves
 * them by mouse deltas while pinning two body angles to the saved yaw. On release it restores the
 * saved values. The static active flag shows the state to other code.
 */
package com.elvitro.client.feature;

import com.elvitro.client.config.AetherConfig;
import com.elvitro.client.keybind.KeybindManager;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;

import org.lwjgl.input.Mouse;

public class FreelookHandler {

    public static boolean active = false;
    private float bodyYaw, bodyPitch;
    private float cameraYaw, cameraPitch;

    public void tick() {
        if (!AetherConfig.freelookEnabled) return;

        Minecraft mc = Minecraft.func_71410_x();
        EntityPlayerSP player = mc.field_71439_g;
        // While a screen is open nothing changes, and an active freelook stays active until a
        // later tick sees the key released.
        if (player == null || mc.field_71462_r != null) return;

        if (KeybindManager.freelook.func_151470_d()) {
            if (!active) {
                active = true;
                bodyYaw    = player.field_70177_z;
                bodyPitch  = player.field_70125_A;
                cameraYaw  = bodyYaw;
                cameraPitch = bodyPitch;
            }

            // Maps the sensitivity setting onto a cubic curve: 0.5 becomes 0.5 * 0.6 + 0.2 = 0.5,
            // which cubes to 0.125 and times 8 gives 1.0.
            float sens = mc.field_71474_y.field_74341_c * 0.6f + 0.2f;
            sens = sens * sens * sens * 8.0f;

            cameraYaw   += Mouse.getDX() * sens * 0.15f;
            cameraPitch -= Mouse.getDY() * sens * 0.15f;
            // Only pitch is clamped, to the range -90 to 90; yaw can grow without bound.
            if (cameraPitch >  90f) cameraPitch =  90f;
            if (cameraPitch < -90f) cameraPitch = -90f;

            player.field_70177_z = cameraYaw;
            player.field_70125_A = cameraPitch;

            // keep the body and head facing the direction held when freelook started
            player.field_70761_aq = bodyYaw;
            player.field_70759_as = bodyYaw;
        } else if (active) {
            active = false;
            player.field_70177_z = bodyYaw;
            player.field_70125_A = bodyPitch;
        }
    }
}
