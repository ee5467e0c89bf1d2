// Vault stand-in, with an economy: balances by player name.
package net.milkbowl.vault.economy;

import java.util.*;

public class Economy {
	public Map<String, Double> balances = new HashMap<>();
	public EconomyResponse withdrawPlayer(String playerName, double amount) {
		double balance = balances.getOrDefault(playerName, 0.0);
		if (balance < amount) {
			return new EconomyResponse(false);
		}
		balances.put(playerName, balance - amount);
		return new EconomyResponse(true);
	}
}
