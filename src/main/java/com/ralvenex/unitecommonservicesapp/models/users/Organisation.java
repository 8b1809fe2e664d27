/*
 * Maps an organisation from JSON via Gson and stores it in Realm keyed by its id, with optional
 * department fields. It is also Serializable so it can be passed as a Java object.
 */
package com.ralvenex.unitecommonservicesapp.models.users;

import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

@SuppressWarnings("serial")
public class Organisation extends RealmObject implements Serializable {

	public Integer getDepartmentId() {
		return departmentId;
	}

	public String getDepartmentName() {
		return departmentName;
	}

	@SerializedName("DepartmentId")
	private Integer departmentId;
	@SerializedName("DepartmentName")
	private String departmentName;

	/**
	 * The Id value is the Realm primary key, so organisations with the same id share one row.
	 */
	@PrimaryKey
	@SerializedName("Id")
	private Integer id;
	@SerializedName("Name")
	private String name;

	/**
	 * Realm does not store this field, so a value set through setUnits is not kept in the
	 * database.
	 */
	@Ignore
	private String units;

	public Integer getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUnits() {
		return units;
	}

	public void setUnits(String units) {
		this.units = units;
	}

	public Organisation() {
	}

	/**
	 * Department id and name stay null with this constructor.
	 */
	public Organisation(Integer id, String name) {
		this.id = id;
		this.name = name;
	}


}
