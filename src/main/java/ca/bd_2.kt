package ca

/** lifecycle-viewmodel-compose's viewModel(modelClass, owner, ...) under this package's name (app.ui.bd_2). */
typealias bd_2 = app.ui.bd_2
