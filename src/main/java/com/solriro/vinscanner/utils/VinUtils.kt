package com.solriro.vinscanner.utils

// Values of the VIN characters (ISO 3779); I, O and Q are not used.
private val VIN_VALUES: Map<Char, Int> = ("0123456789".mapIndexed { i, c -> c to i } +
        "ABCDEFGH".mapIndexed { i, c -> c to i + 1 } +
        "JKLMN".mapIndexed { i, c -> c to i + 1 } +
        listOf('P' to 7, 'R' to 9) +
        "STUVWXYZ".mapIndexed { i, c -> c to i + 2 }).toMap()

private val VIN_WEIGHTS = intArrayOf(8, 7, 6, 5, 4, 3, 2, 10, 0, 9, 8, 7, 6, 5, 4, 3, 2)

/** True for 17 VIN characters whose check digit (position 9) is right. */
fun String.isVinValid(): Boolean {
    if (length != 17) {
        return false
    }
    var sum = 0
    for (i in indices) {
        sum += (VIN_VALUES[this[i]] ?: return false) * VIN_WEIGHTS[i]
    }
    val check = sum % 11
    return this[8] == if (check == 10) 'X' else '0' + check
}

/** Replaces the letters a reader takes for digits in a VIN: O and Q by 0, I by 1. */
fun fixVin(vin: String): String {
    return vin.replace('O', '0').replace('Q', '0').replace('I', '1')
}
