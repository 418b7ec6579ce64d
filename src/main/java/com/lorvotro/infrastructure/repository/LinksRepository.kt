/*
 * Supplies a fixed, hard-coded list of titled web links as LiveData. Nothing is fetched, and each
 * call builds a new list and a new holder.
 */
package com.lorvotro.infrastructure.repository

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.MutableLiveData
import com.lorvotro.infrastructure.model.Link

class LinksRepository {

    /**
     * The value is set synchronously before returning, so any observer added later receives all
     * seven links at once. Because setting value must happen on the main thread, this method must
     * be called from it.
     */
    fun links(): LiveData<List<Link>> {
        val ret = MutableLiveData<List<Link>>()
        val data = ArrayList<Link>()
        data.add(Link("Como aprender inglês",
                "http://www.language-course.example/category/como-aprender-ingles/"))

        data.add(Link("Diálogos básicos com áudio",
                "http://www.language-course.example/dialogos-em-ingles/"))
        data.add(Link("Exercícios básicos interativos",
                "http://www.language-course.example/exercicios-de-ingles/"))
        data.add(Link("Vocabulário básico",
                "http://www.language-course.example/vocabulario-em-ingles/"))
        data.add(Link("Gramática",
                "http://www.language-course.example/gramatica-basica-resumida/"))
        data.add(Link("Dicas intermediárias",
                "http://www.language-course.example/category/licoes-de-ingles/"))

        data.add(Link("Fale com a Clara",
                "http://www.language-course.example/contato-2/"))

        ret.value = data
        return ret
    }
}
