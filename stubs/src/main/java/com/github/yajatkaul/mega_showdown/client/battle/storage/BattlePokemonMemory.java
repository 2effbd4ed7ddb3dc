/* Stand-in for Mega Showdown's memory of what a battle Pokémon has shown. */
package com.github.yajatkaul.mega_showdown.client.battle.storage;

public class BattlePokemonMemory {
}
