package menu

/** appcompat's MenuWrapperICS: a platform Menu over a support menu. */
typealias MenuWrapper = androidx.appcompat.view.menu.MenuWrapperICS
