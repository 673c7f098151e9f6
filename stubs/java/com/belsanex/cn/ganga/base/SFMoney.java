// Stand-in for the SDK aggregator's money type (the real aggregator can't be had here).
package com.belsanex.cn.ganga.base;

import java.math.BigDecimal;

public final class SFMoney {
	private static final BigDecimal FEN_PER_YUAN = new BigDecimal(100);
	private final BigDecimal fen;

	private SFMoney(BigDecimal fen) {
		this.fen = fen;
	}

	public static SFMoney createFromRMBFen(BigDecimal fen) {
		return new SFMoney(fen);
	}

	public SFMoney multiply(BigDecimal count) {
		return new SFMoney(fen.multiply(count));
	}

	public BigDecimal valueOfRMBYuan() {
		return fen.divide(FEN_PER_YUAN);
	}
}
