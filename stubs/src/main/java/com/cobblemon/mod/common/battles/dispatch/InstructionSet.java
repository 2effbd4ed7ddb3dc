/* Stand-in for Cobblemon's InstructionSet: the instructions of one message. */
package com.cobblemon.mod.common.battles.dispatch;

public class InstructionSet {
}
