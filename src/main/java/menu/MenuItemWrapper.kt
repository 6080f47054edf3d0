package menu

/** appcompat's MenuItemWrapperICS: a platform MenuItem over a support menu item. */
typealias MenuItemWrapper = androidx.appcompat.view.menu.MenuItemWrapperICS
