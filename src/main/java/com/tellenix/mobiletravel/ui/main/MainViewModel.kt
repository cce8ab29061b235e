/*
 * View model for MainActivity, adding nothing to BaseViewModel over BaseRepository.
 */
package com.tellenix.mobiletravel.ui.main

import com.jallenia.base.base.BaseViewModel
import unnamed.BaseRepository

class MainViewModel : BaseViewModel<BaseRepository>()
