/*
 * Receives a recognized VIN string and whether it came from a barcode.
 */
package com.solriro.vinscanner.interfaces

interface VinCodeResult {

    fun onVinResult(vinCode: String?, fromBarCode: Boolean)
}
