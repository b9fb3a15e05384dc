/*
 * Does decimal arithmetic on doubles through BigDecimal, rounding half up wherever a scale is
 * given. Each operand goes through Double.toString first, so 0.1 is taken as exactly 0.1 rather
 * than its binary expansion. NaN or infinite inputs make the BigDecimal constructor throw
 * NumberFormatException.
 */
package com.tt.travel_and.base.utils;

import java.math.BigDecimal;

public class DoubleUtils {

    public static double round(double number, int scale) {
        BigDecimal numBigDecimal = new BigDecimal(Double.toString(number));
        BigDecimal oneBigDecimal = new BigDecimal(Double.toString(1));
        // Dividing by one at the requested scale rounds half up, so round(2.345, 2) gives 2.35.
        return numBigDecimal.divide(oneBigDecimal, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double div(double value1, double value2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(value1));
        BigDecimal b2 = new BigDecimal(Double.toString(value2));
        // A zero divisor throws ArithmeticException.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double add(double value1, double value2) {
        java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(value1));
        java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(value2));
        return b1.add(b2).doubleValue();
    }

    public static double subtract(double value1, double value2) {
        java.math.BigDecimal b1 = new java.math.BigDecimal(Double.toString(value1));
        java.math.BigDecimal b2 = new java.math.BigDecimal(Double.toString(value2));
        return b1.subtract(b2).doubleValue();
    }

    public static double mul(double v1, double v2) {
        return mul(v1, v2, 2);
    }

    public static double mul(double v1, double v2, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // The exact product is converted to double before rounding: mul(1.25, 1.1) gives 1.375,
        // which retain turns into 1.38 at the default scale of 2.
        return retain(b1.multiply(b2).doubleValue(), scale);

    }

    public static double retain(double v1) {
        return retain(v1, 2);
    }

    public static double retain(double v1, int scale) {
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        // Going through the decimal string makes retain(2.675) give 2.68, whereas new
        // BigDecimal(2.675) would round down to 2.67.
        return b1.setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }


    //Double转int
    public static int doubleToInt(double d) {
        // intValue truncates toward zero, so 3.9 gives 3 and -3.9 gives -3.
        Double doub = new Double(d);
        return doub.intValue();
    }
}
