/*
 * Exposes the repository's links as LiveData, requested once at construction and held for the view
 * model's lifetime.
 */
package com.lorvotro.ui.more

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModel
import com.lorvotro.infrastructure.model.Link
import com.lorvotro.infrastructure.repository.LinksRepository
import javax.inject.Inject

class MoreViewModel @Inject constructor(linksRepository: LinksRepository) : ViewModel() {

    val links: LiveData<List<Link>> = linksRepository.links()
}
