/*
 * Wraps MyApplication so providers can take the application as one dependency.
 */
package app.di.providers

import com.calvetec.messengerpro.MyApplication

class ApplicationHolder(val application: MyApplication)
