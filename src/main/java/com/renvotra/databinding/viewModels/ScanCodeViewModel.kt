/*
 * Holds scanner screen state for observers. A click on manual code entry sets a true flag, and
 * scanned barcodes are published only when they carry text.
 */
package com.renvotra.databinding.viewModels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.journeyapps.barcodescanner.BarcodeResult

class ScanCodeViewModel : ViewModel() {

    val enterCodeLiveData: MutableLiveData<Boolean> = MutableLiveData()
    val barcodeResultReceiver: MutableLiveData<BarcodeResult> = MutableLiveData()

    fun onEnterCodeClick(){
        // Setting value directly needs the main thread, and setting true again still notifies
        // observers.
        enterCodeLiveData.value = true
    }

    /**
     * Rejects null results and results whose text is null or empty, so observers of
     * barcodeResultReceiver never see them.
     */
    private fun isValidBarcodeResult(result: BarcodeResult?):Boolean{
        return (result !=null && !result.text.isNullOrEmpty())
    }

    fun setBarcodeResult(barcodeResult: BarcodeResult?){
        if (isValidBarcodeResult(barcodeResult)){
            barcodeResultReceiver.value = barcodeResult
        }
    }

}
