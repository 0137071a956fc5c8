package net.fabricmc.fabric.api.entity.event.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.class_1282;
import net.minecraft.class_1297;

/** Stand-in for Fabric API's living entity events: AFTER_DEATH runs once an entity has died. */
public class ServerLivingEntityEvents {

    public static final Event<AfterDeath> AFTER_DEATH = new Event<>();

    public interface AfterDeath {
        void afterDeath(class_1297 entity, class_1282 damageSource);
    }
}
