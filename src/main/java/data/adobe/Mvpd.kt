package data.adobe

/** A provider as the AccessEnabler SDK lists it. */
typealias Mvpd = com.adobe.adobepass.accessenabler.models.Mvpd
