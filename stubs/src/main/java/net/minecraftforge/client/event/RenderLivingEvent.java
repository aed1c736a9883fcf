// Stand-in for Forge's RenderLivingEvent: posted around drawing a living entity and its nametag.
package net.minecraftforge.client.event;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

/**
 * A living entity being drawn. Pre (cancelable: skips the entity) and Post wrap the body;
 * Specials.Pre (cancelable) and Specials.Post wrap the nametag. x, y and z place the entity relative to
 * the camera's origin.
 */
public class RenderLivingEvent<T extends EntityLivingBase> extends Event {
    public final EntityLivingBase entity;
    public final double x, y, z;

    public RenderLivingEvent(EntityLivingBase entity, double x, double y, double z) {
        this.entity = entity;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    /** Before the entity; canceling skips it. */
    public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Pre(EntityLivingBase entity, double x, double y, double z) {
            super(entity, x, y, z);
        }

        @Override
        public boolean isCancelable() {
            return true;
        }
    }

    /** After the entity. */
    public static class Post<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Post(EntityLivingBase entity, double x, double y, double z) {
            super(entity, x, y, z);
        }
    }

    /** Around the entity's nametag. */
    public abstract static class Specials<T extends EntityLivingBase> extends RenderLivingEvent<T> {
        public Specials(EntityLivingBase entity, double x, double y, double z) {
            super(entity, x, y, z);
        }

        /** Before the nametag; canceling skips it. */
        public static class Pre<T extends EntityLivingBase> extends Specials<T> {
            public Pre(EntityLivingBase entity, double x, double y, double z) {
                super(entity, x, y, z);
            }

            @Override
            public boolean isCancelable() {
                return true;
            }
        }

        /** After the nametag. */
        public static class Post<T extends EntityLivingBase> extends Specials<T> {
            public Post(EntityLivingBase entity, double x, double y, double z) {
                super(entity, x, y, z);
            }
        }
    }
}
