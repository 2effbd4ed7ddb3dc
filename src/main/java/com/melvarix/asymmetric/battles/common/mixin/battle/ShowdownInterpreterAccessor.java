/*
 * Mixin accessor for ShowdownInterpreter's private parsers by Showdown message id.
 */
package com.melvarix.asymmetric.battles.common.mixin.battle;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.ShowdownInterpreter;
import com.cobblemon.mod.common.battles.dispatch.InstructionSet;
import com.cobblemon.mod.common.battles.dispatch.InterpreterInstruction;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function4;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Mixin accessor interface on ShowdownInterpreter. With remap = false the field name is used
 * exactly as written, with no Minecraft name remapping.
 */
@Mixin(value = ShowdownInterpreter.class)
public interface ShowdownInterpreterAccessor {
    /**
     * Returns the interpreter's own map, not a copy. An entry put into it, such as the
     * "dynamicrequest" parser added by the Fabric entry point, is found when the interpreter looks
     * up that message id.
     */
    @Accessor(value = "updateInstructionParser", remap = false)
    static Map<String, Function4<PokemonBattle, InstructionSet, BattleMessage, Iterator<BattleMessage>, InterpreterInstruction>> getUpdateInstructionParser() {
        // Mixin supplies the real body; this line is reached only if the accessor was not applied.
        throw new AssertionError();
    }
}
