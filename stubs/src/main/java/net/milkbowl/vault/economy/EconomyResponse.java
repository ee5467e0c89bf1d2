// Vault stand-in.
package net.milkbowl.vault.economy;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public class EconomyResponse {
	/**
	 * Only a success flag; Vault's response also holds amount, balance, type and error message.
	 */
	private boolean success;
	public boolean transactionSuccess() { return success; }
}
