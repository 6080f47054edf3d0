package j9

/** Play services' Feature (a named API feature with a version), as the module install code names it. */
typealias c_2 = com.google.android.gms.common.Feature
