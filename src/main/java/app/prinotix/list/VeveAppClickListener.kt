package app.prinotix.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.messengerpro.data.model.veveapps.Data
import com.calvetec.messengerpro.ui.webview.WebViewActivity

class VeveAppClickListener(
    private val adapter: PrinoTixAdapter,
    private val holder: RecyclerView.ViewHolder,
    private val veveApp: Data
) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        try {
            // A veve item always gets this type, whatever the context. Only a WebViewActivity
            // context is closed; other screens stay open.
            if (adapter.getItemViewType(holder.adapterPosition) == adapter.veveAppType) {
                (adapter.context as? WebViewActivity)?.finish()
                (adapter.context as? WebViewActivity)?.closeAd()
            }
            adapter.logVeveAppClick(veveApp)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Outside the try, so the callback runs even when the steps above throw.
        adapter.clickListener.onVeveAppSelected(veveApp)
    }

}
