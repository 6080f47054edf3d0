package app.multi

/** Composer's companion (f1.l_2). */
typealias ComposerCompanion = f1.l_2
