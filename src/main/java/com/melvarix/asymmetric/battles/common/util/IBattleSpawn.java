/*
 * Lets an object be flagged as a battle spawn and queried for that flag.
 */
package com.melvarix.asymmetric.battles.common.util;

public interface IBattleSpawn {
    void aba_setBattleSpawn();

    boolean aba_isBattleSpawn();
}
