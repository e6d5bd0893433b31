package app.goethe.ui
