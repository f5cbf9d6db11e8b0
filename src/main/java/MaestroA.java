import java.math.BigDecimal;
import java.math.RoundingMode;

public class MaestroA {

	/**
	 * Rounds value to the given number of decimals. NaN and infinities are returned unchanged.
	 */
	public static double rounder(double value, int places){
		// BigDecimal.valueOf throws NumberFormatException on NaN or infinity, hence the early
		// return.
		if (Double.isNaN(value) || Double.isInfinite(value)) return value;
		return BigDecimal.valueOf(value).setScale(places, RoundingMode.HALF_UP).doubleValue();
	}
}
