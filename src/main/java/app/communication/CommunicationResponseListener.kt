/*
 * Handles a Volley string response for a communication worker by parsing the body as a status
 * number. On 200 it deletes stored reengagement events if any were sent, trims the worker's HTML
 * to the text between the body tags and runs the command. Any other value or an exception marks
 * the worker as failed. Each path ends by calling finishRequest on the worker.
 */
package app.communication

import com.android.volley.Response
import com.calldorado.ui.aftercall.reengagement.database.dao.ReengagementEventDao
import com.calldorado.util.UpgradeUtil
import com.calldorado.util.workmanagers.CalldoradoCommunicationWorker
import ads.applovin.DebugLog
import ads.applovin.InvestigationLogger
import kotlin.jvm.internal.Ref
import org.json.JSONArray
import org.json.JSONObject

/**
 * The response callback for communication
 *
 */
class CommunicationResponseListener(
    val worker: CalldoradoCommunicationWorker,
    val pendingEvents: JSONArray,
    val continueFlag: Ref.BooleanRef,
    val command: JSONObject
) :
    Response.Listener<String?> {
    override fun onResponse(response: String?) {
        try {
            DebugLog.logInfo("CalldoradoCommunication", "Volley Response")
            DebugLog.logInfo("CalldoradoCommunication", response)
            // A null or non-numeric body throws here and is handled by the catch as an error.
            val responseInt = response!!.toInt()
            if (responseInt == 200) {
                InvestigationLogger.logEvent(
                    worker.appContext,
                    "INVESTIGATION_KEY_NETWORK_COMM_END")
                // Events are deleted only when the request carried some, so an empty batch skips
                // the database.
                if (pendingEvents.length() > 0) {
                    val amountRemoved =
                        ReengagementEventDao.getInstance(worker.applicationContext).deleteEvents()
                    DebugLog.logInfo(
                        CalldoradoCommunicationWorker::class.java.name,
                        "Events removed:$amountRemoved")
                }
                DebugLog.logInfo(
                    "CalldoradoCommunication",
                    "continueProc=" + continueFlag.element)
                worker.htmlContent?.let {
                    val htmlContent = it
                    if (htmlContent.isNotEmpty()) {
                        var begin = htmlContent.indexOf("<body>")
                        // Skips the six characters of "<body>"; if the tag is missing, indexOf
                        // returns -1 and begin becomes 5.
                        begin += 6
                        // A missing "</body>" yields -1, so substring throws, which the catch
                        // turns into an error.
                        val end = htmlContent.indexOf("</body>", begin)
                        worker.htmlContent = htmlContent.substring(begin, end)
                        worker.hasError = false
                        UpgradeUtil.executeCommand(worker.appContext, command)
                    }
                }
            } else {
                DebugLog.logInfo("CalldoradoCommunication", "ERROR http response code: $response")
                worker.hasError = true
            }
            worker.finishRequest()
        } catch (e: Exception) {
            DebugLog.logInfo("CalldoradoCommunication", e.message)
            worker.hasError = true
            worker.finishRequest()
        }
    }
}
