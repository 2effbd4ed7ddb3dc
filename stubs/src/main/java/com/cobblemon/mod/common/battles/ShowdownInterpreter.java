/* Stand-in for Cobblemon's ShowdownInterpreter: runs each line's instruction, parsed by its id's parser. */
package com.cobblemon.mod.common.battles;

import com.cobblemon.mod.common.api.battles.interpreter.BattleMessage;
import com.cobblemon.mod.common.api.battles.model.PokemonBattle;
import com.cobblemon.mod.common.battles.dispatch.InstructionSet;
import com.cobblemon.mod.common.battles.dispatch.InterpreterInstruction;
import kotlin.jvm.functions.Function4;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class ShowdownInterpreter {
    public static final ShowdownInterpreter INSTANCE = new ShowdownInterpreter();
    private static final Map<String, Function4<PokemonBattle, InstructionSet, BattleMessage, Iterator<BattleMessage>, InterpreterInstruction>> updateInstructionParser = new HashMap<>();

    public void interpretMessage(PokemonBattle battle, String message) {
        InstructionSet instructionSet = new InstructionSet();
        Iterator<BattleMessage> messages = message.lines().map(BattleMessage::new).iterator();
        while (messages.hasNext()) {
            BattleMessage line = messages.next();
            var parser = updateInstructionParser.get(line.getId());
            // Here each instruction runs as soon as it is parsed, but Cobblemon first collects a
            // message's instructions in the set and runs them afterwards.
            if (parser != null) parser.invoke(battle, instructionSet, line, messages).invoke(battle);
        }
    }
}
