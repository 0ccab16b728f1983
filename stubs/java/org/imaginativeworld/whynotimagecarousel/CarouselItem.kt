// Stand-in for CarouselItem of the WhyNot Image Carousel library: not served by any registry here.
// ParseNewAPI.getListMediasFromPost builds one per media URL with CarouselItem(imageUrl).
package org.imaginativeworld.whynotimagecarousel

/** One carousel entry: the URL of its image (null when the post has none). */
class CarouselItem(val imageUrl: String?)
