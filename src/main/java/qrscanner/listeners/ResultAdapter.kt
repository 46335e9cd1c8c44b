/*
 * RecyclerView adapter that shows a list of Notice items as title and detail rows inflated from
 * item_details. Each row binds through DetailViewHolder, which looks up both text views once when
 * it is built.
 */
package qrscanner.listeners

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.model.message.Notice
import java.util.ArrayList
import messenger.allinonemessenger.messengerprolite.R

class ResultAdapter(context: Context, val items:ArrayList<Notice>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(holder is DetailViewHolder) {
            // Only an empty title hides the view; a null title makes the comparison false, so the
            // view stays visible and its text is set to null.
            if(items[position].title?.isEmpty() == true){
                holder.typeView.visibility = View.GONE
            }else{
                // Visibility is set in both branches because a recycled holder may still be GONE
                // from an earlier row.
                holder.typeView.visibility = View.VISIBLE
                holder.typeView.text = items[position].title
            }
            holder.detailView.text = items[position].detail
        }
    }

    class DetailViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        /**
         * Both ids must exist in item_details, or the non-null assertion fails when the holder is
         * built.
         */
        var typeView: TextView = item.findViewById<TextView>(R.id.typeText)!!
        var detailView: TextView = item.findViewById<TextView>(R.id.detailText)!!
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches it itself.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.item_details,
            parent, false
        )
        return DetailViewHolder(view)
    }
}
