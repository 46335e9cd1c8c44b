package app.communication

import com.android.volley.Response
import com.android.volley.VolleyError
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import ads.applovin.DebugLog

/**
 * Error responses for communication callback to be notified of connection errors etc.
 *
 */
class CommunicationErrorListener(
    val worker: CalldoradoCommunicationWorker
) : Response.ErrorListener {
    /**
     * Any Volley error marks the worker as failed and still calls finishRequest, so the request
     * always ends.
     */
    override fun onErrorResponse(error: VolleyError) {
        DebugLog.logInfo("CalldoradoCommunication", "Volley Error")
        DebugLog.logInfo("CalldoradoCommunication", "" + error)
        worker.hasError = true
        worker.finishRequest()
    }
}
