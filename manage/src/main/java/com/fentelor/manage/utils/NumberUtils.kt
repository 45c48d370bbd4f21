/*
 * Performs decimal arithmetic on numbers given as strings by parsing each one into a BigDecimal
 * and returning toPlainString results, so callers never get exponent notation. Every operand first
 * passes through addZeroInFrontPoint. The two-argument operations do not round. The scaled
 * overloads round each operand to scale + 1 places, apply the operation, and then round the result
 * to scale places with the given rounding constant. Text that BigDecimal cannot parse throws
 * NumberFormatException.
 */
package com.fentelor.manage.utils

import java.math.BigDecimal
import java.math.MathContext
import java.math.RoundingMode

object NumberUtils {

    // 加
    @JvmStatic
    fun add(s1: String, s2: String): String {
        val n1 = BigDecimal(s1.addZeroInFrontPoint())
        val n2 = BigDecimal(s2.addZeroInFrontPoint())
        // The sum is exact and carries the larger input scale, so add("1.5", "2.25") gives "3.75".
        return n1.add(n2).toPlainString()
    }

    // 减
    @JvmStatic
    fun minus(s1: String, s2: String): String {
        val n1 = BigDecimal(s1.addZeroInFrontPoint())
        val n2 = BigDecimal(s2.addZeroInFrontPoint())
        return n1.subtract(n2).toPlainString()
    }

    // 乘
    @JvmStatic
    fun multiply(s1: String, s2: String): String {
        val n1 = BigDecimal(s1.addZeroInFrontPoint())
        val n2 = BigDecimal(s2.addZeroInFrontPoint())
        return n1.multiply(n2).toPlainString()
    }

    // 除
    @JvmStatic
    fun div(s1: String, s2: String): String {
        val n1 = BigDecimal(s1.addZeroInFrontPoint())
        val n2 = BigDecimal(s2.addZeroInFrontPoint())
        // The quotient is rounded to 34 significant digits (DECIMAL128, HALF_EVEN), so div("1", "3")
        // keeps its fraction. A zero divisor throws ArithmeticException.
        return n1.divide(n2, MathContext.DECIMAL128).toPlainString()
    }

    /**
     * 保留位数的运算
     */

    // 加 保留位数
    @JvmStatic
    fun add(s1: String, s2: String, scale: Int): String {
        // Overloads without roundType delegate with ROUND_HALF_UP, so "2.345" with "0" at scale 2
        // gives "2.35".
        return add(s1, s2, scale, BigDecimal.ROUND_HALF_UP)
    }

    // 加 保留位数 精度处理
    @JvmStatic
    fun add(s1: String, s2: String, scale: Int, roundType: Int): String {
        // Each operand is first rounded to one extra place. add("1.004", "2.0044", 2) rounds the
        // operands to 1.004 and 2.004, sums them to 3.008 and then rounds with HALF_UP to "3.01".
        return BigDecimal(s1.addZeroInFrontPoint())
                .setScale(scale + 1, roundType)
                .add(BigDecimal(s2.addZeroInFrontPoint()).setScale(scale + 1, roundType))
                .setScale(scale, roundType)
                .toPlainString()
    }

    // 减 保留位数
    @JvmStatic
    fun minus(s1: String, s2: String, scale: Int): String {
        return minus(s1, s2, scale, BigDecimal.ROUND_HALF_UP)
    }

    // 减 保留位数 精度处理
    @JvmStatic
    fun minus(s1: String, s2: String, scale: Int, roundType: Int): String {
        return BigDecimal(s1.addZeroInFrontPoint())
                .setScale(scale + 1, roundType)
                .subtract(BigDecimal(s2.addZeroInFrontPoint()).setScale(scale + 1, roundType))
                .setScale(scale, roundType)
                .toPlainString()
    }

    // 乘 保留位数
    @JvmStatic
    fun multiply(s1: String, s2: String, scale: Int): String {
        return multiply(s1, s2, scale, BigDecimal.ROUND_HALF_UP)
    }

    // 乘 保留位数 精度处理
    @JvmStatic
    fun multiply(s1: String, s2: String, scale: Int, roundType: Int): String {
        // The product of two operands at scale + 1 has scale 2 * (scale + 1) until the final
        // setScale. multiply("1.25", "1.5", 1) computes 1.25 × 1.50 = 1.8750, which rounds to
        // "1.9".
        return BigDecimal(s1.addZeroInFrontPoint())
                .setScale(scale + 1, roundType)
                .multiply(BigDecimal(s2.addZeroInFrontPoint()).setScale(scale + 1, roundType))
                .setScale(scale, roundType)
                .toPlainString()
    }

    // 除 保留位数
    @JvmStatic
    fun div(s1: String, s2: String, scale: Int): String {
        return div(s1, s2, scale, BigDecimal.ROUND_HALF_UP)
    }

    // 除 保留位数 精度处理
    @JvmStatic
    fun div(s1: String, s2: String, scale: Int, roundType: Int): String {
        // The quotient keeps the dividend's scale + 1, rounded HALF_EVEN, and is then rounded
        // again with roundType. div("1", "3", 2) computes 1.000 / 3.000 = 0.333, giving "0.33". A
        // divisor that rounds to zero at scale + 1, such as "0.0001" at scale 2, throws
        // ArithmeticException.
        return BigDecimal(s1.addZeroInFrontPoint())
                .setScale(scale + 1, roundType)
                .divide(BigDecimal(s2.addZeroInFrontPoint()).setScale(scale + 1, roundType), RoundingMode.HALF_EVEN)
                .setScale(scale, roundType)
                .toPlainString()
    }

    /**
     * 空串或单独的 . 转为 0
     */
    private fun String.addZeroInFrontPoint(): String {
        var result = this
        result = when {
            // The BigDecimal constructor would throw on empty text or a lone ".", so both become
            // "0".
            result == "." || result == "" -> "0"
            result.firstOrNull()?.equals(".") == true -> {
                "0"+result
            }
            result.lastOrNull()?.equals(".") == true -> {
                result.substring(0, result.length - 1)
            }
            else -> result
        }
        return result
    }


}
