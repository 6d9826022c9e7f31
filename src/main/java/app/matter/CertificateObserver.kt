/*
 * Handles the certificate response. With code 0 it stores the records as JSON through TPUtils
 * under a decoded key and passes the data to the view. Any other code, a null response or an error
 * only hides the loading indicator.
 */
package app.matter

import app.core.StringDecoder2
import cn.com.cynoro.arouter.bean.CertificateDataBean
import cn.com.cynoro.datahelper.TPUtils
import cn.com.cynoro.network.utils.GsonUtils
import cn.com.cynoro.tool.component.base.BaseResponse
import cn.com.cynoro.tool.utils.CustomCommonObserver

class CertificateObserver(
    private val presenter: MatterDevicePresenter,
) : CustomCommonObserver<BaseResponse<CertificateDataBean>>(true, false) {

    override fun onError(message: String?) {
        presenter.view.hideLoading()
    }

    override fun onSuccess(t: BaseResponse<CertificateDataBean>?) {
        if (t != null && t.code == 0) {
            val data = t.data
            if (data != null) {
                TPUtils.setObjectInDefault(
                    presenter.context,
                    StringDecoder2.decode("", ""),
                    GsonUtils.formatString(data.records)
                )
            }
            // This runs even when data is null, so showCertificate can receive null.
            presenter.view.showCertificate(t.data)
        } else {
            presenter.view.hideLoading()
        }
    }
}
