/* Stand-in for Cobblemon's ClientBattlePokemon: its UUID and HP. */
package com.cobblemon.mod.common.client.battle;

import java.util.UUID;

public record ClientBattlePokemon(UUID getUuid, float getHpValue) {
}
