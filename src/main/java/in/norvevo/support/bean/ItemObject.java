package in.norvevo.support.bean;

/**
 * One course cell: its label and the drawable resource shown with it.
 */
public class ItemObject {

	private String name;
	private int photo;

	/**
	 * Both values are set only here; there are no setters.
	 */
	public ItemObject(String name, int photo) {
		this.name = name;
		this.photo = photo;
	}

	public String getName() {
		return name;
	}

	public int getPhoto() {
		return photo;
	}
}
